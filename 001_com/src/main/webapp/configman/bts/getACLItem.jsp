<%@ include file="/common/head.jspf" %>
<%-- GetACLItemAction "success": the ACL item of the session list at index key, a form for updateACLItem.action with its fields, and the station's ACL items. --%>
<html>
<head><title>Get ACLItem</title></head>
<body>
<h2>Get ACLItem</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>key</td><td><ww:property value="key"/></td></tr>
  <tr><td>destIP</td><td><ww:property value="aclItem.destIP"/></td></tr>
  <tr><td>destMask</td><td><ww:property value="aclItem.destMask"/></td></tr>
  <tr><td>destOperator</td><td><ww:property value="aclItem.destOperator"/></td></tr>
  <tr><td>destOperatorStr</td><td><ww:property value="aclItem.destOperatorStr"/></td></tr>
  <tr><td>destPort</td><td><ww:property value="aclItem.destPort"/></td></tr>
  <tr><td>index</td><td><ww:property value="aclItem.index"/></td></tr>
  <tr><td>permit</td><td><ww:property value="aclItem.permit"/></td></tr>
  <tr><td>permitStr</td><td><ww:property value="aclItem.permitStr"/></td></tr>
  <tr><td>protocol</td><td><ww:property value="aclItem.protocol"/></td></tr>
  <tr><td>protocolStr</td><td><ww:property value="aclItem.protocolStr"/></td></tr>
  <tr><td>srcIP</td><td><ww:property value="aclItem.srcIP"/></td></tr>
  <tr><td>srcMask</td><td><ww:property value="aclItem.srcMask"/></td></tr>
  <tr><td>srcOperator</td><td><ww:property value="aclItem.srcOperator"/></td></tr>
  <tr><td>srcOperatorStr</td><td><ww:property value="aclItem.srcOperatorStr"/></td></tr>
  <tr><td>srcPort</td><td><ww:property value="aclItem.srcPort"/></td></tr>
</table>
<%@ include file="/configman/ne.jspf" %>
<%@ include file="/configman/bts/aclItemUpdate.jspf" %>
<%@ include file="/configman/bts/aclList.jspf" %>
</body>
</html>
