// Stand-in for the AuthorizationServices OAuth server: node stubs/authorization-server.js PORT NAME:PASSWORD...
const [port, ...accounts] = process.argv.slice(2);
const passwords = new Map(accounts.map(account => account.split(':')));
const codes = new Set(), tokens = new Set();
const issue = (set, value = require('crypto').randomUUID()) => set.add(value) && value;
require('http').createServer((request, response) => {
  let body = '';
  request.on('data', chunk => body += chunk).on('end', () => {
    const form = new URLSearchParams(new URL(request.url, 'http://localhost').search + '&' + body);
    if (passwords.get(form.get('username')) === form.get('password')) {
      response.writeHead(302, {Location: '?code=' + issue(codes)});
    } else if (passwords.get(form.get('client_id')) === form.get('client_secret') && codes.delete(form.get('code'))) {
      response.writeHead(200).write(JSON.stringify({access_token: issue(tokens)}));
    } else {
      response.writeHead(tokens.delete(form.get('access_token')) ? 204 : 400);
    }
    response.end();
  });
}).listen(port, 'localhost');
